package mailtasks

import app.currentcontext.CurrentContext
import app.mail.repository2.MailRepositoryImpl
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.utils.UrlProvider

/**
 * What the mail form upload worker sends a queued mail through: the signed-in user, the mail
 * repository whose api source posts the mail (and whose store gives the user's project), and the
 * url provider the request links are built from.
 */
class MailFormApiTask(
    private val currentContext: CurrentContext,
    val repository: MailRepositoryImpl,
    val baseUrl: UrlProvider
) {

    /**
     * The signed-in user, or null when no session user is stored.
     */
    fun getUser(): User? = currentContext.getCurrentUser()
}
