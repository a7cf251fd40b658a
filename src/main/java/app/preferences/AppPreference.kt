/*
 * Carries the saved user instance, which Gson maps under the user_instance key.
 */
package app.preferences

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.oracle.aconex.data.appconfig.model.Instance

data class AppPreference(
    @SerializedName(value = "user_instance")
    @Expose var userInstance: Instance? = null
)
