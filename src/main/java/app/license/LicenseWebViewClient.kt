/*
 * Sends every link the WebView would follow to an external app through ACTION_VIEW and always
 * returns true, so the WebView stays on the loaded page; the link is dropped when no app handles
 * it.
 */
package app.license

import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class LicenseWebViewClient: WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val intent= Intent(Intent.ACTION_VIEW, request?.url)
        try {
            view?.context?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No installed app handles this link; the navigation is dropped.
        }
        return true
    }
}
