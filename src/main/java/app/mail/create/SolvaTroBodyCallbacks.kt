/*
 * Turns events from the mail body view into actions on SolvaTroFragment. Several callbacks
 * dispatch a MailFormEvent; others show the save-draft dialog or change visibility in the
 * fragment's message and body views. formatMessage returns text for the body based on two flags;
 * in the collapsed, non-original case it assembles a plain summary of the original mail from the
 * fragment's view model state. onMessageSectionClosed switches the body between its collapsed and
 * expanded looks with a short bounds animation.
 */
package app.mail.create

import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.View
import android.widget.TextView
import app.mail.form.MailFormEvent.Finish
import app.mail.form.MailFormEvent.SetBody
import app.mail.form.MailFormEvent.SetSubject
import app.mail.form.MailFormEvent.ToggleSelected
import app.ui4.DateUtils
import app.ui4.ViewUtils
import com.oracle.aconex.R
import com.oracle.aconex.mail.view.solvatro.SolvaTroMailBody
import mail.ui.MailBodyFormatter
import java.text.SimpleDateFormat

/**
 * Routes SolvaTroMailBody events to fragment actions. expandable only affects
 * onMessageSectionClosed.
 */
class SolvaTroBodyCallbacks(
    private val solvaTroFragment: SolvaTroFragment,
    private val expandable: Boolean
) : SolvaTroMailBody.MailBodyListener {

    override fun onMailBodyRequested() {
        solvaTroFragment.dispatchAction(Finish())
    }

    override fun onExpandedMessageShown(text: String?) {
        solvaTroFragment.dispatchAction(SetBody(text))
    }

    /**
     * Expanding the header dispatches ToggleSelected(false); collapsing it shows the save-draft
     * dialog instead.
     */
    override fun onHeaderExpandedChanged(expanded: Boolean) {
        if (expanded) {
            solvaTroFragment.dispatchAction(ToggleSelected(false))
        } else {
            solvaTroFragment.showSaveDraftDialog()
        }
    }

    override fun onOriginalMessageShown(text: String?) {
        solvaTroFragment.dispatchAction(SetSubject(text))
    }

    /**
     * Four cases from the two flags. Expanded-original and collapsed-original both return the
     * expand-section string. Expanded non-original returns msg cleaned as mail HTML, with null
     * treated as empty. Collapsed non-original returns the summary built below.
     */
    override fun formatMessage(msg: String?, isExpanded: Boolean, isOriginal: Boolean): String {
        // Each part starts empty, so any part that is never filled adds nothing to the summary.
        var formatedTime = ""
        var recipientDetailsTime = ""
        var recipientDetailsFrom = ""
        var recipientDetailsTo = ""
        var recipientDetailsCc = ""
        var recipientDetailsMailNo = ""
        var recipientDetailsSubject = ""
        var formFieldDetails = ""
        return if (isExpanded && isOriginal) {
            solvaTroFragment.getString(R.string.mail_expand_message_section)
        } else if (isExpanded && !isOriginal) {
            MailBodyFormatter.cleanMailHtml(msg ?: "")
        } else if (!isExpanded && !isOriginal) {
            // Plain-text summary of the original mail's details
            val generalDetails=solvaTroFragment.solvaTroViewModel.formState.mailDetail
            val dateFormat = generalDetails.sentDate
            // Parses sentDate as UTC in the form yyyy-MM-dd'T'HH:mm:ss.SSS'Z', for example
            // 2021-03-04T05:06:07.000Z.
            var sdf =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", DateUtils.defaultLocale())
            sdf.setTimeZone(java.util.TimeZone.getTimeZone("UTC"))
            // Any parse or formatting failure is swallowed. The sent time then stays empty while
            // the rest of the summary is still built.
            try {
                 if (generalDetails.sentDate != null || generalDetails.sentDate != "null") {
                    var date = sdf.parse(dateFormat)
                    // Passes a dd/MM/yyyy pattern with a {0} slot, plus a 24-hour and a 12-hour
                    // time pattern, to DateUtils.formatTimeByClockMode together with the fragment
                    // context.
                    formatedTime = DateUtils.formatTimeByClockMode(
                        date,
                        solvaTroFragment.context,
                        "dd/MM/yyyy {0}",
                        "HH:mm:ss",
                        "hh:mm:ss a"
                    )
                    // The zone abbreviation is the first letter of each word of the default zone
                    // name, e.g. "India Standard Time" gives "IST". The bracketed part is the text
                    // of date.toString() between offset 19 and the year, cut out by inserting
                    // commas and splitting.
                    recipientDetailsTime = formatedTime + " " + java.util.TimeZone.getDefault().displayName.split(" ").map { it[0] }.joinToString("") +" ("+StringBuilder(date.toString()).apply {  insert(19, ",");insert(length - 4, ",")}.split(",")[1] +")"
                }
            } catch (e: Exception){
            }
            val mailFormFields = generalDetails.mailFormFields
            // A non-empty field list starts this section with the label FormFields. Each field
            // then adds its delimiter-separated value, or "No value provided" when that value is
            // empty.
            if(!mailFormFields.isNullOrEmpty()){
                formFieldDetails = "FormFields"
            }
            if (mailFormFields != null) {
                for (field in mailFormFields) {
                    formFieldDetails += field!!.delimiterSeparatedStringValue
                    if (field.delimiterSeparatedStringValue.isNotEmpty())
                        field.delimiterSeparatedStringValue
                    else
                        formFieldDetails += "No value provided"
                }
            }
            val recipients = generalDetails.recipients
            val cc = recipients?.cc

            // Cc names are joined by commas after the Cc label, with no trailing comma. For
            // example, Ann and Bob give CcAnn,Bob.
            if (!cc.isNullOrEmpty()) {
                recipientDetailsCc = "Cc"
                cc.forEachIndexed { i, recipient ->
                    recipientDetailsCc += if (i == cc.size - 1)
                        recipient?.name
                    else
                        recipient?.name + ","
                }
            }

            recipientDetailsFrom = generalDetails.senderDetails?.name.toString()
            // The To names come from MailBodyFormatter.joinRecipientNames over the whole
            // recipients object.
            recipientDetailsTo = MailBodyFormatter.joinRecipientNames(generalDetails.recipients ).toString()
            recipientDetailsMailNo =  generalDetails.mailNo.toString()
            recipientDetailsSubject =  generalDetails.subject.toString()

            // Labels and values are joined with no separators except the space after MailNumber.
            // The order is From, Sent, Cc, To, MailNumber, Subject, then the form fields.
            StringBuilder()
                .append("From")
                .append(recipientDetailsFrom)
                .append("Sent")
                .append(recipientDetailsTime)
                .append(recipientDetailsCc)
                .append("To")
                .append(recipientDetailsTo)
                .append("MailNumber ")
                .append(recipientDetailsMailNo)
                .append("Subject")
                .append(recipientDetailsSubject)
                .append(formFieldDetails)
                .toString()
        } else {
            solvaTroFragment.getString(R.string.mail_expand_message_section)
        }
    }

    override fun onCollapsedMessageShown(msg: String?) {
        // The collapsed text is placed in the message input as editable text.
        solvaTroFragment.messageView?.messageInput?.setText(msg, TextView.BufferType.EDITABLE)
    }

    override fun onDropDownVisibilityChanged(visibility: Int) {
        // The same visibility goes to both the input layout and the divider, so they show and hide
        // together.
        solvaTroFragment.messageView?.setMessageInputLayoutVisiblity(visibility)
        solvaTroFragment.messageView?.setMessageDeviderVisiblity(visibility)
    }

    override fun onMessageSectionClosed() {
        if (expandable) {
            // A visible web view means the section is open, so this branch collapses it: the
            // collapsed drop-down is shown and the expanded drop-down and web view are hidden. The
            // else branch does the reverse. Both run a 100 ms ChangeBounds on messageBodyLayout.
            if (solvaTroFragment.mailBodyView?.let { ViewUtils.isVisible(it.messageWebView) } == true) {
                val changeBounds = ChangeBounds().setDuration(100)

                solvaTroFragment.mailBodyView?.setMessageDropDownCollapsedVisibility(View.VISIBLE)
                solvaTroFragment.mailBodyView?.setMessageDropDownExpandedVisibility(View.GONE)
                solvaTroFragment.mailBodyView?.setMessageWebViewVisibility(View.GONE)
                solvaTroFragment.mailBodyView?.messageBodyLayout?.let {
                    TransitionManager.beginDelayedTransition(
                        it, changeBounds
                    )
                }

            } else {
                val changeBounds = ChangeBounds().setDuration(100)
                solvaTroFragment.mailBodyView?.messageBodyLayout?.let {
                    TransitionManager.beginDelayedTransition(
                        it, changeBounds
                    )
                }
                solvaTroFragment.mailBodyView?.setMessageDropDownCollapsedVisibility(View.GONE)
                solvaTroFragment.mailBodyView?.setMessageDropDownExpandedVisibility(View.VISIBLE)
                solvaTroFragment.mailBodyView?.setMessageWebViewVisibility(View.VISIBLE)

            }
        }
    }

}
