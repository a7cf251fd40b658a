/*
 * Shows one expanded message of a mail thread: a header row with two arrow icons, and a body that
 * is either an HTML page in a WebView or plain text in a TextView. setMessageSection should be
 * called first. It fills whichever body view fits the message, or shows the not-downloaded banner,
 * and wires the header row and both arrows to toggleMessageBody. toggleMessageBody reads the body
 * view's current visibility to decide whether to collapse or expand, swaps the arrows, animates
 * the layout change, and sends an accessibility event 200 ms later. Between calls, the only state
 * kept is view visibility and the click listeners.
 */
package com.oracle.aconex.mail.view.mailthread

import android.content.Context
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.oracle.aconex.R
import com.oracle.aconex.domain.mail.dtos.MailDetailDto
import mail.ui.MailBodyFormatter
import app.ui4.ViewUtils

class MailThreadExpandedMessageView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    val headerRow: RelativeLayout
    val bodyLayout: RelativeLayout
    val messageContainer: LinearLayout
    val webView: WebView
    val dropdownCollapsed: ImageView
    val dropdownExpanded: ImageView
    val bodyText: TextView
    val notDownloadedBanner: TextView
    /**
     * A single WebViewClient, assigned to the WebView on every rich-text call so that links
     * followed in the page load inside this WebView.
     */
    val webViewClient = WebViewClient()

    /**
     * Constructor
     */
    init {
        // Every id looked up below must exist in this layout; the !! turns a missing view into an
        // exception during construction.
        View.inflate(context, R.layout.mail_details_message_container, this)
        headerRow = findViewById<RelativeLayout>(R.id.message_header_row)!!
        bodyLayout = findViewById<RelativeLayout>(R.id.message_body_layout)!!
        messageContainer = findViewById<LinearLayout>(R.id.message_container)!!
        webView = findViewById<WebView>(R.id.mail_message_webview)!!
        dropdownCollapsed = findViewById<ImageView>(R.id.message_dropdown_collapsed)!!
        dropdownExpanded = findViewById<ImageView>(R.id.message_dropdown_expanded)!!
        bodyText = findViewById<TextView>(R.id.message_body)!!
        notDownloadedBanner = findViewById<TextView>(R.id.message_not_downloaded_banner)!!
    }

    /**
     * Show/Hide the message body
     * @param mailDetail: MailDetailDto object from which message body to be populated and shown.
     */
    fun toggleMessageBody(mailDetail: MailDetailDto) {
        val runnable: Runnable

        // Rich messages toggle the WebView and plain ones toggle the TextView, matching the body
        // view that setMessageSection made visible. For example, for a rich message whose WebView
        // is showing, this branch hides the WebView, shows the collapsed arrow, and 200 ms later
        // moves accessibility focus to that arrow.
        if(mailDetail.richMailText) {
            if( webView.visibility == View.VISIBLE ) {
                dropdownCollapsed.visibility = View.VISIBLE
                ViewUtils.hide(dropdownExpanded)
                ViewUtils.hide(webView)
                TransitionManager.beginDelayedTransition(bodyLayout, ChangeBounds().setDuration(100))
                runnable = Runnable {
                    dropdownCollapsed.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                }
            } else {
                TransitionManager.beginDelayedTransition(bodyLayout)
                ViewUtils.hide(dropdownCollapsed)
                dropdownExpanded.visibility = View.VISIBLE
                webView.visibility = View.VISIBLE
                runnable = Runnable {
                    webView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                }
            }
        } else if(ViewUtils.isVisible(bodyText)) {
            dropdownCollapsed.visibility = View.VISIBLE
            ViewUtils.hide(dropdownExpanded)
            ViewUtils.hide(bodyText)
            TransitionManager.beginDelayedTransition(messageContainer, ChangeBounds().setDuration(100))
            runnable = Runnable {
                // When plain text collapses, the event is an announcement from this whole view
                // rather than a focus move.
                sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
            }
        } else {
            TransitionManager.beginDelayedTransition(messageContainer, ChangeBounds().setDuration(100))
            ViewUtils.hide(dropdownCollapsed)
            dropdownExpanded.visibility = View.VISIBLE
            bodyText.visibility = View.VISIBLE
            runnable = Runnable {
                bodyText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }
        }
        // Every branch assigns runnable. The 200 ms delay lets the visibility change and the
        // transition start before the accessibility event is sent.
        this.postDelayed(runnable, 200)
    }

    /**
     * Update message body details section's views with required data or shows the not downloaded
     * banner depending on the parameter mailDetail's state
     * @param mailDetail: MailDetailDto? object from which message body to be populated and shown.
     */
    fun setMessageSection(mailDetail: MailDetailDto?) {
        val dropdownExpandedView = dropdownExpanded
        val dropdownCollapsedView = dropdownCollapsed
        val notDownloadedBannerView = notDownloadedBanner
        when {
            // Only the else branch shows the banner, and it is taken only when the detail is
            // non-null, not fully fetched, and its syncStatus equals "mail_synced". For example,
            // isCompleteDetailFetched false with syncStatus "mail_synced" shows the banner, while
            // the same detail with any other status lands here and shows its body.
            mailDetail == null || mailDetail.isCompleteDetailFetched || mailDetail.syncStatus != "mail_synced" -> {
                // Hide the not downloaded banner
                ViewUtils.hide(notDownloadedBannerView)

                val safeMailDetail = mailDetail
                // With a null detail or null mailData, only the banner is hidden; the body views
                // and listeners keep their previous state.
                if( safeMailDetail != null && (safeMailDetail.mailData != null)) {
                    // Description/Message body:
                    val mailData = safeMailDetail.mailData ?: ""
                    if (safeMailDetail.richMailText) {
                        // These settings are reapplied on every call: JavaScript, script-opened
                        // windows, zoom controls, DOM storage and caching are off, and images load
                        // automatically. The body is then passed through
                        // MailBodyFormatter.removeFontTags, wrapped between the page-start and
                        // page-end constants, and loaded as UTF-8 HTML with a null base URL.
                        webView.webViewClient = webViewClient
                        webView.settings.useWideViewPort = true
                        webView.settings.defaultFontSize = 20
                        webView.setPadding(0, 0, 0, 0)
                        webView.settings.builtInZoomControls = false
                        webView.settings.javaScriptEnabled = false
                        webView.settings.javaScriptCanOpenWindowsAutomatically = false
                        webView.settings.loadsImagesAutomatically = true
                        webView.settings.domStorageEnabled = false
                        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
                        // Populate webView due to rich mail text
                        webView.loadDataWithBaseURL(null, HTML_TAGS_LEFT + MailBodyFormatter.removeFontTags(mailData) + HTML_TAGS_RIGHT, "text/html", "UTF-8", null)
                        webView.postInvalidate()
                        // Show the webView
                        webView.visibility = View.VISIBLE
                        // Hide bodyText
                        ViewUtils.hide(bodyText)
                    } else {
                        // Populate bodyText due to plain text reason
                        bodyText.visibility = View.VISIBLE
                        // Hide webview
                        ViewUtils.hide(webView)
                        bodyText.text = mailData
                    }

                    // All three listeners capture this detail, so it drives toggling until a later
                    // call replaces them. Because the body view was just made visible, the first
                    // tap collapses it.
                    headerRow.setOnClickListener {
                        toggleMessageBody(safeMailDetail)
                    }

                    // Arrow icons:
                    dropdownCollapsedView.setOnClickListener {
                        toggleMessageBody(safeMailDetail)
                    }
                    dropdownExpandedView.setOnClickListener {
                        toggleMessageBody(safeMailDetail)
                    }
                }
            }
            else -> {
                // Only the banner and arrows change here; the body views and any listeners from an
                // earlier call are left as they were.
                notDownloadedBannerView.visibility = View.VISIBLE
                // Hide the arrows
                ViewUtils.hide(dropdownCollapsedView)
                ViewUtils.hide(dropdownExpandedView)
            }
        }
    }

    companion object {
        const val defaultValue = 0

        /** Page start for rich mail text; the second style sheet styles tables and the message div */
        private const val HTML_TAGS_LEFT = "<!DOCTYPE html> <html> <head><meta name=\"viewport\" content=\"width=device-width, initial-scale=0.0\"> <style> table, th, td {border: 1px solid black;border-collapse: collapse;} </style><style type=\"text/css\">table,th,td { border: 2px solid black;border-collapse: collapse }th, td {padding:5px; text-align: left; font-family: Roboto; font-size:57px; } div { word-break: break-all; word-break: break-word; overflow-wrap: break-word; color:#000000;word-break: break-all; font-size:57px; -ms-word-break: break-all; -ms-hyphens: auto;-moz-hyphens: auto; -webkit-hyphens: auto;  font-family: Roboto; hyphens: auto; }</style></head> <body> <br> <div>"

        /**
         * Closes the div, body and html elements opened by HTML_TAGS_LEFT.
         */
        private const val HTML_TAGS_RIGHT = "</div></body></html>"
    }
}
