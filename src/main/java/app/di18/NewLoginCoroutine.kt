/*
 * Builds a login request from the username, the password bytes decoded as UTF-8 and the instance
 * identifier, then logs on through the repository on Dispatchers.IO.
 */
package app.di18

import android.content.Context
import app.instance.InstanceInfo
import com.oracle.aconex.data.auth.model.LoginRequestBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoginTask.newLogin(username: String, password: ByteArray, accountSettings: InstanceInfo, context: Context) = withContext(Dispatchers.IO) {
    val instance = LoginRequestBody(username, password.toString(Charsets.UTF_8), accountSettings.identifier)
    authRepository.logOn(instance, context)
}
