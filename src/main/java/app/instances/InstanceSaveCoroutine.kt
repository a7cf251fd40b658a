/*
 * Builds an Instance from the constructor values, with its flag argument fixed to false. It stores
 * that Instance as the user instance in the app settings, which are loaded, changed, turned into
 * JSON and written back under the APP_PREFERENCE key.
 */
package app.instances

import app.preferences.AppPreference
import com.oracle.aconex.data.appconfig.model.Instance
import com.oracle.aconex.data.utils.extensions.toJsonString

/**
 * Creates a new Instance and saves it to storage
 */
class InstanceSaveCoroutine(
    private val store: InstancesTask,
    private val instanceId: String,
    private val instanceName: String,
    private val instanceUrl: String,
    private val instanceVersion: Int?,
    private val userId: String
) {
    operator fun invoke() {
        val storage = store.store
        val host: Instance = Instance(
            instanceId,
            instanceName,
            instanceUrl,
            instanceVersion,
            false,
            userId
        )
        // Loading the whole settings first keeps their other values when they are rewritten.
        val setting: AppPreference = storage.loadAppSettings()
        setting.userInstance = host
        val settingsString = setting.toJsonString()
        val editor = storage.preferences.edit()
        editor.putString("APP_PREFERENCE", settingsString)
        editor.apply()
    }
}
