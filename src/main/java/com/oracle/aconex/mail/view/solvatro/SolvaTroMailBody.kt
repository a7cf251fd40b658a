/*
 * Shows the quoted original message of a mail being created in a WebView below a header row with
 * collapse and expand icons. The init block configures the WebView and exposes a script bridge.
 * setMessageSection then reads an EvsariaFilterState, picks one of three layouts, loads the chosen
 * HTML and reports the result through MailBodyListener. The two drop-down icons switch each other
 * and the WebView, and any branch that leaves the container visible ends in the expanded state.
 */
package com.oracle.aconex.mail.view.solvatro

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.oracle.aconex.R
import app.state2.EvsariaFilterState
import app.ui4.ViewUtils
import mail.ui.MailBodyFormatter
import java.net.URLEncoder

class SolvaTroMailBody(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Every callback is invoked null-safely, so with no listener the section still lays itself out
     * and its content description becomes empty.
     */
    var listener: MailBodyListener? = null

    /**
     * Inflating with this as root returns this, so this lookup and the later ones search the whole
     * inflated layout; !! makes a missing id fail during construction.
     */
    private val originalMessageContainer: LinearLayout = inflate(context, R.layout.mail_create_message_body, this)
        .findViewById<LinearLayout>(R.id.mail_create_original_message_container)!!

    private val messageHeaderRow: RelativeLayout = findViewById<RelativeLayout>(R.id.mail_create_message_header_row)!!
    val messageBodyLayout: RelativeLayout = findViewById<RelativeLayout>(R.id.mail_create_message_body_layout)!!
    private val messageBodyText: TextView = findViewById<TextView>(R.id.mail_create_message_body)!!
    val messageWebView: WebView = findViewById<WebView>(R.id.mail_create_mail_message_webview)!!
    private val dropDownCollapsedIcon: ImageView = findViewById<ImageView>(R.id.mail_create_message_dropdown_collapsed)!!
    private val dropDownExpandedIcon: ImageView = findViewById<ImageView>(R.id.mail_create_message_dropdown_expanded)!!
     private val originalMessageDivider: View = findViewById<View>(R.id.original_message_divider)!!

    /**
     * Wide viewport with overview mode fits wide HTML mail to the screen width; JavaScript, DOM
     * storage, automatic image loading and script-opened windows are enabled for the loaded
     * message.
     */
    init {
            messageWebView.getSettings().setUseWideViewPort(true);
            messageWebView.getSettings().setLoadWithOverviewMode(true);
            messageWebView.getSettings().setDefaultFontSize(20);
            messageWebView.setPadding(0, 0, 0, 0);

            messageWebView.setInitialScale(-1);
            messageWebView.getSettings().setBuiltInZoomControls(false);
            messageWebView.getSettings().setUseWideViewPort(true);
            messageWebView.getSettings().setJavaScriptEnabled(true);
            messageWebView.getSettings().setSupportMultipleWindows(true);
            messageWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            messageWebView.getSettings().setLoadsImagesAutomatically(true);
            messageWebView.getSettings().setDomStorageEnabled(true);

            // Page scripts reach the MailChangeBridge under the name "MailAndroid"; the bridge
            // wraps a SolvaTroMailBodyListener built from this view.
            messageWebView.addJavascriptInterface(MailBodyFormatter.MailChangeBridge(SolvaTroMailBodyListener(this)), "MailAndroid")

            messageWebView.setWebChromeClient(WebChromeClient())

    }

    private fun setContentDescriptionForContainer(description: String) {
        originalMessageContainer.contentDescription = description
    }

    /**
     * Applies one visibility to the container, divider and WebView together; the header row and
     * drop-down icons are left as they are.
     */
    private fun setMailBodyLayoutVisiblity(visible: Int) {
        originalMessageContainer.visibility = visible
        setOriginalMessageContainerVisibility(visible)
        originalMessageDivider.visibility = visible
        setMessageWebViewVisibility(visible)
    }

    private fun setOriginalMessageContainerVisibility(visible: Int) {
        originalMessageContainer.setVisibility(visible)
    }

    private fun setOriginalMessageHeaderRowVisibility(visible: Int) {
        messageHeaderRow.setVisibility(visible)
    }

    fun setMessageDropDownCollapsedVisibility(visible: Int) {
        dropDownCollapsedIcon.setVisibility(visible)
    }

    fun setMessageDropDownExpandedVisibility(visible: Int) {
        dropDownExpandedIcon.setVisibility(visible)
    }

    fun setMessageSection(evsariaFilterState: EvsariaFilterState) {
        // A null dueDateFilter counts as false here, but the branches below test it with == false,
        // so null skips the first branch.
        var isMessagePresent: Boolean = evsariaFilterState.dueDateFilter ?: false
        // The description is computed before any icon visibility changes below, so
        // isMailBodyVisible reflects the state left by earlier calls; a null listener or null
        // result gives "".
        val description: String = listener?.formatMessage(
            evsariaFilterState.keyword,
            isMessagePresent,
            ViewUtils.isVisible(dropDownCollapsedIcon)
        ) ?: ""
        setContentDescriptionForContainer(description)

        originalMessageContainer.visibility = View.VISIBLE
        setOriginalMessageContainerVisibility(View.VISIBLE)
        originalMessageDivider.visibility = View.VISIBLE

        // Reports whether the collapsed icon is showing at the moment of the click.
        messageHeaderRow.setOnClickListener{
            listener?.onHeaderExpandedChanged(ViewUtils.isVisible(dropDownCollapsedIcon))
        }
        // The icons are exclusive: the collapsed icon expands by showing the WebView, and the
        // expanded icon collapses by hiding it.
        dropDownCollapsedIcon.setOnClickListener {
            setMessageDropDownCollapsedVisibility(View.GONE)
            setMessageDropDownExpandedVisibility(View.VISIBLE)
            setMessageWebViewVisibility(View.VISIBLE)
        }
        dropDownExpandedIcon.setOnClickListener {
            setMessageDropDownCollapsedVisibility(View.VISIBLE)
            setMessageDropDownExpandedVisibility(View.GONE)
            setMessageWebViewVisibility(View.GONE)
        }

        when {
            // A false dueDateFilter loads statusValue as the body; for example "Hi there" encodes
            // to "Hi+there" and is loaded as "Hi%20there", while a literal "+" was already encoded
            // as "%2B" and is left alone.
            evsariaFilterState.dueDateFilter == false -> {
                listener?.onExpandedMessageShown(evsariaFilterState.statusValue.orEmpty())
                // URL-encode the HTML and turn '+' back into %20 so spaces render in loadData
                val encodedMessageData = URLEncoder.encode(evsariaFilterState.statusValue, "utf-8")
                messageWebView.loadData(Regex("\\+").replace(encodedMessageData, "%20"),
                    "text/html; charset=utf-8", "UTF-8")
                // With selectedOnly, overdue plus a non-empty keyword shows the body and hides the
                // drop-down, while overdue with an empty keyword shows the drop-down but hides the
                // container, divider and WebView; the header row is hidden in every selectedOnly
                // case.
                if (evsariaFilterState.selectedOnly) {
                    setMailBodyLayoutVisiblity(View.VISIBLE)
                    ViewUtils.hide(messageBodyText)
                    when {
                        evsariaFilterState.overdue == true && evsariaFilterState.keyword.isNotEmpty() -> {
                            listener?.onDropDownVisibilityChanged(View.GONE)
                        }
                        evsariaFilterState.overdue == true -> {
                            listener?.onDropDownVisibilityChanged(View.VISIBLE)
                            setMailBodyLayoutVisiblity(View.GONE)
                        }
                    }
                    setOriginalMessageHeaderRowVisibility(View.GONE)
                }
            }
            // Reached only when dueDateFilter is true or null; an open section shows the container
            // and loads keyword as the HTML body.
            evsariaFilterState.showClosed.not() -> {
                originalMessageContainer.visibility = View.VISIBLE
                setOriginalMessageContainerVisibility(View.VISIBLE)
                originalMessageDivider.visibility = View.VISIBLE
                listener?.onExpandedMessageShown(evsariaFilterState.keyword)
                // URL-encode the HTML and turn '+' back into %20 so spaces render in loadData
                val encodedMessageData = URLEncoder.encode(evsariaFilterState.keyword, "utf-8")
                messageWebView.loadData(Regex("\\+").replace(encodedMessageData, "%20"),
                    "text/html; charset=utf-8", "UTF-8")
            }
            else -> {
                // A closed section hides the container and divider and reports keyword as the
                // collapsed message.
                ViewUtils.hide(originalMessageContainer)
                setOriginalMessageContainerVisibility(View.GONE)
                originalMessageDivider.visibility = View.GONE
                listener?.onCollapsedMessageShown(evsariaFilterState.keyword)
            }
        }
        // Any branch that left the container visible ends expanded, with the WebView and expanded
        // icon shown, whatever state the icon clicks left before this call.
        if (ViewUtils.isVisible(originalMessageContainer)) {
            setMessageDropDownCollapsedVisibility(View.GONE)
            setMessageDropDownExpandedVisibility(View.VISIBLE)
            setMessageWebViewVisibility(View.VISIBLE)
        }
    }

    fun setMessageWebViewVisibility(visible : Int) {
        messageWebView.setVisibility(visible)
    }
    /**
     * Callbacks for the message section of the mail being created.
     */
    interface MailBodyListener {
        /**
         * The returned text becomes the container's content description in setMessageSection, with
         * null treated as "".
         */
        fun formatMessage(source: String?, isMessageSectionClosed: Boolean, isMailBodyVisible: Boolean): String?
        fun onExpandedMessageShown(message: String?)
        fun onOriginalMessageShown(message: String?)
        fun onCollapsedMessageShown(message: String?)
        fun onHeaderExpandedChanged(collapsed: Boolean)
        fun onMailBodyRequested()
        fun onDropDownVisibilityChanged(visibility: Int)
        fun onMessageSectionClosed()
    }
}
