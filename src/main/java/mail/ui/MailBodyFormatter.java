/*
 * Cleans mail HTML for display and bridges page script back to Java. cleanMailHtml and
 * removeFontTags each run a fixed sequence of case-insensitive literal replacements, so only exact
 * strings are affected and the result depends on their order. joinRecipientNames flattens the To
 * list into one comma-separated string. MailChangeBridge is an object a WebView can expose to
 * JavaScript, so that script can signal an edit, which it forwards to a MailChangeListener.
 */
package mail.ui;

import android.webkit.JavascriptInterface;

import com.oracle.aconex.domain.mail.dtos.RecipientDto;
import com.oracle.aconex.domain.mail.dtos.RecipientsDto;
import com.oracle.aconex.mail.view.solvatro.SolvaTroMailBodyListener;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

public final class MailBodyFormatter {

    public static final class MailChangeBridge {

        /**
         * Typed as MailChangeListener although the constructor takes a SolvaTroMailBodyListener,
         * which therefore has to be assignable to it.
         */
        public final MailChangeListener listener;

        public MailChangeBridge(SolvaTroMailBodyListener listener) {
            this.listener = listener;
        }

        /**
         * WebView calls this on its own background thread, so onChanged runs off the main thread.
         */
        @JavascriptInterface
        public final void onMailMessageChanged() {
            listener.onChanged();
        }
    }

    public interface MailChangeListener {
        void onChanged();
    }

    /**
     * Every replace call removes all case-insensitive matches of one literal, so "<TD>" goes as
     * well as "<td>". A tag with attributes, such as <td class="x">, or any tag not listed
     * survives, and text between tags is kept.
     */
    public static String cleanMailHtml(String mailHtml) {
        // to remove html tags
        mailHtml = StringsKt.replace(mailHtml, "<html>", "", true);
        mailHtml = StringsKt.replace(mailHtml, "<head>", "", true);
        mailHtml = StringsKt.replace(mailHtml, "<style>", "", true);
        mailHtml = StringsKt.replace(mailHtml, "      <style>table, th, td {\n\tborder: 1.0px solid black;\n\tborder-collapse: collapse;\n}\n</style> ", "", true);
        mailHtml = StringsKt.replace(mailHtml, "   table, th, td {\n\tborder: 1.0px solid black;\n\tborder-collapse: collapse;\n}", "", true);
        mailHtml = StringsKt.replace(mailHtml, "</style>", "", true);
        mailHtml = StringsKt.replace(mailHtml, "table, th, td {\n}", "", true);

        mailHtml = StringsKt.replace(mailHtml, "<hr />", "", true);
        // Strips the fixed label/value table opening, and the next line strips the markup between
        // label and value. With the </font> removal below, <table
        // ...><strong>Subject</strong></font><td ...><font face="Tahoma">Hi</font> becomes
        // SubjectHi.
        mailHtml = StringsKt.replace(mailHtml, "<table style=\"border: 1.0px solid rgb(204,204,204);border-collapse: collapse;\"><colgroup><col style=\"width: 200.0px;\" /><col /></colgroup><td style=\"border: 1.0px solid rgb(204,204,204);\"><font face=\"Tahoma\"><strong>", "", true);
        mailHtml = StringsKt.replace(mailHtml, "</strong></font><td style=\"border: 1.0px solid rgb(204,204,204);\"><font face=\"Tahoma\">", "", true);
        mailHtml = StringsKt.replace(mailHtml, "<table style=\"border: 1.0px solid rgb(204,204,204);border-collapse: collapse;\"><colgroup><col style=\"width: 200.0px;\" /><col /></colgroup><td style=\"border: 1.0px solid rgb(204,204,204);\"><font face=\"Tahoma\"><strong>", "", true);
        mailHtml = StringsKt.replace(mailHtml, "</strong></font><td style=\"border: 1.0px solid rgb(204,204,204);\"><font face=\"Tahoma\">", "", true);
        mailHtml = StringsKt.replace(mailHtml, "</font>", "", true);
        mailHtml = StringsKt.replace(mailHtml, "table, th, td {border: 1px solid black;border-collapse: collapse;}", "", true);

        // Whitespace is compared exactly, because ignoreCase relaxes only letter case; a copy with
        // spaces in place of the tabs or newlines is left as is.
        mailHtml = StringsKt.replace(mailHtml, "   table, th, td {\n\tborder: 1.0px solid black;\n\tborder-collapse: collapse;\n}\nth, td {\n\tpadding: 5.0px;\n\ttext-align: left;\n\tfont-family: Roboto;\n\tfont-size: 40.0px;\n}\ndiv {\n}\n* {\n}\n* {\n}\n* {\n}\nhyphens:auto {\n}\nfont-family:Roboto {\n}\ncolor:DE000000 {\n}\n</style>", "", true);
        mailHtml = StringsKt.replace(mailHtml, " </style>", "", true);
        mailHtml = StringsKt.replace(mailHtml, "</head>", "", true);
        mailHtml = StringsKt.replace(mailHtml, "<body>", "", true);

        // css for table and div tag
        mailHtml = StringsKt.replace(mailHtml, "<script type=\"text/javascript\"> \n" +
                "        function addStyle(styles) { \n" +
                "            var css = document.createElement('style'); \n" +
                "            css.type = 'text/css'; \n" +
                "            if (css.styleSheet)  \n" +
                "                css.styleSheet.cssText = styles; \n" +
                "            else  \n" +
                "                css.appendChild(document.createTextNode(styles)); \n" +
                "            document.getElementsByTagName(\"head\")[0].appendChild(css); \n" +
                "        } \n" +
                "        var styles = 'table,th,td { border: 2px solid black;border-collapse: collapse }';\n" +
                "        styles += 'th, td {padding:5px; text-align: left; font-family: Roboto; font-size:40px }'\n" +
                "        styles += ' div { word-break: break-all; word-break: break-word; overflow-wrap: break-word; color:DE000000;word-break: break-all; font-size:43px; -ms-word-break: break-all; -ms-hyphens: auto;-moz-hyphens: auto; -webkit-hyphens: auto;  font-family: Roboto; hyphens: auto; }'; \n" +
                "        window.onload = function() { addStyle(styles) }; \n" +
                "    </script>", "", true);

        mailHtml = StringsKt.replace(mailHtml, "<br /> <hr /> <br /> ", "", true);
        mailHtml = StringsKt.replace(mailHtml, "<br />", "", true);
        mailHtml = StringsKt.replace(mailHtml, "<tbody>", "", true);
        mailHtml = StringsKt.replace(mailHtml, "</tbody>", "", true);
        mailHtml = StringsKt.replace(mailHtml, "<br>", "", true);
        mailHtml = StringsKt.replace(mailHtml, "<hr>", "", true);
        mailHtml = StringsKt.replace(mailHtml, "<div>", "", true);
        mailHtml = StringsKt.replace(mailHtml, "<br>", "", true);
        mailHtml = StringsKt.replace(mailHtml, "<b>", "", true);
        mailHtml = StringsKt.replace(mailHtml, "</b>", "", true);
        mailHtml = StringsKt.replace(mailHtml, "<table>", "", true);
        mailHtml = StringsKt.replace(mailHtml, "<tr>", "", true);
        mailHtml = StringsKt.replace(mailHtml, "<td>", "", true);
        mailHtml = StringsKt.replace(mailHtml, "</td>", "", true);
        mailHtml = StringsKt.replace(mailHtml, "</tr>", "", true);
        mailHtml = StringsKt.replace(mailHtml, "</table>", "", true);
        mailHtml = StringsKt.replace(mailHtml, "</div>", "", true);
        mailHtml = StringsKt.replace(mailHtml, "</body>", "", true);
        mailHtml = StringsKt.replace(mailHtml, "</html>", "", true);

        // Removes each non-overlapping run of five spaces, scanning left to right, so seven spaces
        // leave two and ten leave none; single spaces between words are kept.
        mailHtml = StringsKt.replace(mailHtml, "     ", "", true);
        return mailHtml;
    }

    /**
     * Removes Tahoma size-1 font open tags in both attribute orders and every </font>. It also
     * resets 100px column widths to a bare <col /> and drops paragraphs that are empty, hold the
     * text null, or hold only a non-breaking space.
     */
    public static String removeFontTags(String mailHtml) {
        mailHtml = StringsKt.replace(mailHtml, "<font face=\"Tahoma\" size=\"1\">", "", true);
        mailHtml = StringsKt.replace(mailHtml, "</font>", "", true);
        mailHtml = StringsKt.replace(mailHtml, "<font size=\"1\" face=\"Tahoma\">", "", true);

        mailHtml = StringsKt.replace(mailHtml, "<col style=\"width: 100.0px;\" />", "<col />", true);
        mailHtml = StringsKt.replace(mailHtml, "style=\"border: 1.0px solid rgb(102,102,102);", "", true);
        mailHtml = StringsKt.replace(mailHtml, "<p>null</p>", "", true);
        mailHtml = StringsKt.replace(mailHtml, "<p>\u00a0</p>", "", true);
        mailHtml = StringsKt.replace(mailHtml, "<p></p>", "", true);
        return mailHtml;
    }

    /**
     * Joins the names from recipients.getTo() with commas and no spaces, so A, B and C give
     * "A,B,C". A null argument, or a null or empty To list, gives the empty string.
     */
    public static String joinRecipientNames(RecipientsDto recipients) {
        if (recipients == null) return "";

        List<RecipientDto> list = recipients.getTo();

        if (list == null || list.isEmpty()) return "";

        StringBuilder sb = new StringBuilder();

        int i = 0;
        for (Object item : list) {
            int index = i++;
            // Guards against the counter wrapping negative after Integer.MAX_VALUE items; a list
            // smaller than that never triggers it.
            if (index < 0) CollectionsKt.throwIndexOverflow();
            RecipientDto r = (RecipientDto) item;

            String name;
            // The last element, found by comparing with list.size() - 1, gets no trailing comma,
            // so a single recipient yields just that name.
            if (index == list.size() - 1) {
                // StringBuilder.append writes a null name, or the name of a null entry, as the
                // text "null", so [A, null] gives "A,null".
                name = (r != null) ? r.getName() : null;
                sb.append(name);
            } else {
                name = (r != null) ? r.getName() : null;
                sb.append(name).append(",");
            }
        }

        return sb.toString();
    }
}
