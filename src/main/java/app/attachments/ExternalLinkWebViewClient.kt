/*
 * A web client that never lets the WebView follow a link. Every requested URL is sent as an
 * ACTION_VIEW intent to another app, and returning true cancels the WebView's own load.
 */
package app.attachments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class ExternalLinkWebViewClient : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, request?.url)
        try {
            view?.context?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No installed app handles this link; the navigation is dropped.
        }
        return true
    }
}
