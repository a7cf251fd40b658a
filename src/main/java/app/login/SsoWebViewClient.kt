package app.login

import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.oracle.aconex.auth.login.SsoActivity

/**
 * Keeps the identity provider's pages in the SSO screen's WebView. When the provider redirects to
 * the app's logon page, the redirect (with its code and state) is handed back to the SSO screen as
 * a view intent, which it reads in onNewIntent.
 */
class SsoWebViewClient(private val activity: SsoActivity) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url ?: return false
        if (url.path?.endsWith(activity.logonPath) != true) {
            return false
        }
        val intent = Intent(Intent.ACTION_VIEW, url, activity, SsoActivity::class.java)
        // SINGLE_TOP delivers the redirect to the open SSO screen instead of starting a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
        return true
    }
}
