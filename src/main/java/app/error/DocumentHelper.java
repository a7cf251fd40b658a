/*
 * Gathers static helpers for reading a text field's length, joining strings, clearing a
 * daily-report item's attachments and building Realm exceptions. It also acts as a Realm
 * transaction whose execute refreshes the realm's shared state. The static methods keep no state
 * and can be called in any order.
 */
package app.error;

import android.widget.EditText;

import com.oracle.aconex.domain.dailyReports.model.DRItemDto;
import com.oracle.aconex.queue.aconexqueue.workers.issue.IssueWorker;
import com.soldebex.pdf.utils.c_2;

import io.realm.Realm;
import io.realm.exceptions.RealmException;

import java.util.ArrayList;
import java.util.HashMap;

import app.pdf.AssigneeSelectionDialog;

public final class DocumentHelper implements Realm.Transaction {

    /**
     * Counts the characters in the field's current text, so an empty field gives 0.
     */
    public static int getTextLength(EditText editText) {
        return editText.getText().toString().length();
    }

    /**
     * Calls checkIfValid() on the realm before building the exception. The exception is returned, not thrown,
     * so the caller must throw it.
     */
    public static RealmException createRealmException(Realm baseRealm, String str) {
        baseRealm.checkIfValid();
        return new RealmException(str);
    }

    public static String convertText(String str, int number, String str2) {
        // Calling getClass() on the singleton throws NullPointerException if getInstance() returns
        // null, so convert is never reached without an instance.
        AssigneeSelectionDialog.getInstance().getClass();
        return AssigneeSelectionDialog.convert(str, number, str2);
    }

    /**
     * The text is appended to the caller's builder, which keeps it after the call; the result is
     * the builder's whole content, including anything it already held.
     */
    public static String appendTwo(StringBuilder builder, String str, String str2) {
        builder.append(str);
        builder.append(str2);
        return builder.toString();
    }

    public static StringBuilder concatFive(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
    }

    public static void clearAttachments(DRItemDto dRItemDto) {
        // Sets a fresh empty list instead of emptying the existing one.
        dRItemDto.setAttachments(new ArrayList());
    }

    public static void reportError(Exception exc) {
        c_2.b().getClass();
        c_2.f(exc);
    }

    @Override
    public final void execute(Realm realm) {
        HashMap<String, Long> lastAttemptTimes = IssueWorker.lastAttemptTimes;
        realm.sharedRealm.refresh();
    }
}
