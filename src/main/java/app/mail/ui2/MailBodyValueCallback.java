/*
 * Cleans an HTML string delivered through Android's ValueCallback and passes it to the
 * SolvaTroMailBody's listener. The stored saveDraft flag is passed to that listener afterwards.
 * The text loses literal backslash-n pairs, is normalised by Jsoup and has empty paragraphs
 * stripped. It then goes to onOriginalMessageShown, and saveDraft goes to onHeaderExpandedChanged.
 */
package app.mail.ui2;

import android.webkit.ValueCallback;

import com.oracle.aconex.mail.view.solvatro.SolvaTroMailBody;

import org.jsoup.Jsoup;
import kotlin.text.StringsKt;

public final class MailBodyValueCallback implements ValueCallback<String> {
   public final SolvaTroMailBody mailBody;
   public final boolean saveDraft;

   public MailBodyValueCallback(SolvaTroMailBody mailBody, boolean saveDraft) {
      this.mailBody = mailBody;
      this.saveDraft = saveDraft;
   }

   @Override
   public final void onReceiveValue(String value) {
      String body = value;
      int defaultValue = app.common.AccessibilityHelper.DEFAULT_VALUE;
      // Removes the two-character sequence backslash followed by n, not real newline characters,
      // and matches case.
      String stripped = StringsKt.replace(body, "\\n", "", false);
      // Empty paragraphs are removed from the cleaned HTML
      String[] emptyParagraphs = new String[]{"<p>null</p>", "<p>&nbsp;</p>", "<p></p>"};
      // Jsoup wraps the input in a full html, head and body document, so the result is a whole
      // document and not just the fragment.
      String html = Jsoup.parse(stripped).html();

      // Each of the three patterns is removed in turn, ignoring case, so "<P></P>" goes too. Only
      // exact matches are removed, so "<p> </p>" with a space stays.
      for (int i = 0; i < 3; ++i) {
         html = StringsKt.replace(html, emptyParagraphs[i], "", true);
      }

      SolvaTroMailBody currentBody = this.mailBody;
      SolvaTroMailBody.MailBodyListener listener = currentBody.getListener();
      if (listener != null) {
         listener.onOriginalMessageShown(html);
      }

      // The listener is fetched again, so if the first callback replaces or clears the body's
      // listener, the second call goes to the new one or is skipped.
      currentBody = this.mailBody;
      listener = currentBody.getListener();
      if (listener != null) {
         listener.onHeaderExpandedChanged(this.saveDraft);
      }

   }
}
