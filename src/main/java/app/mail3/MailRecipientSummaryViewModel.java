/*
 * View model that shortens a recipient list into one line of text within a length budget.
 * summarizeRecipients joins the recipients and splits the text on commas. It appends parts until
 * the next one would pass the budget, then ends with a count of the parts left out. The
 * repositories, live data and helper are only stored here.
 */
package app.mail3;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import app.base.BaseAndroidViewModel;
import app.common.NetworkMonitor;
import app.mail.MailThreadTask;
import app.mail.form.FilterState;
import app.mail.form.MailListItem;
import app.text.StringUtils2;
import com.oracle.aconex.R;
import com.oracle.aconex.domain.mail.dtos.RecipientDto;
import mail.ui.state.MailAction;

import java.util.List;

public final class MailRecipientSummaryViewModel extends BaseAndroidViewModel {
    public final MailThreadTask recipientRepository;
    public final NetworkMonitor directoryRepository;
    public final MutableLiveData<MailAction> recipientsLiveData;
    public final FilterState recipientSummaryHelper;

    public MailRecipientSummaryViewModel(MailThreadTask recipientRepository, Application application, NetworkMonitor directoryRepository) {
        super(application);

        this.recipientRepository = recipientRepository;
        this.directoryRepository = directoryRepository;
        this.recipientsLiveData = new MutableLiveData<>();
        this.recipientSummaryHelper = new FilterState();
    }

    public final String summarizeRecipients(int divisor, List<? extends RecipientDto> recipients) {
        String joinedRecipients = MailListItem.MailListItemFactory.formatRecipients(recipients);
        // The budget is the joined length divided by divisor, times two, less 13. For example, 100
        // characters with divisor 4 gives 25*2-13 = 37. divisor must not be zero when the text is
        // non-null, or the division throws ArithmeticException.
        int maxLength = (joinedRecipients != null ? joinedRecipients.length() / divisor : 0) * 2 - 13;
        List<String> recipientParts = null;
        if (joinedRecipients != null) {
            recipientParts = StringUtils2.split(joinedRecipients, new String[]{","});
        }
        
        if (recipientParts != null) {
            if (recipientParts.size() == 1) {
                // A single part is returned whole, with no length check.
                return recipientParts.get(0);
            }
            if (recipientParts.size() >= 2) {
                StringBuilder result = new StringBuilder(recipientParts.get(0) + ", ");

                for (String part : recipientParts.subList(1, recipientParts.size())) {
                    StringUtils2.firstPart(part).toString();
                    String lastPart = StringUtils2.lastPart(part).toString();

                    // Stops when the text so far already passes the budget, or when this part
                    // would push it over.
                    if (result.length() > maxLength || result.length() + lastPart.length() > maxLength) {
                        String summary = kotlin.text.StringsKt.trimEnd((CharSequence) result.toString()).toString();
                        if (recipientParts.size() - recipientParts.indexOf(part) != 0) {
                            int recipientCount = recipientParts.size() - recipientParts.indexOf(part);
                            String moreStringRes = getApp().getApplicationContext().getResources().getString(R.string.more);
                            // Take parts A, B and C where B does not fit. This returns "A," then
                            // "... & 2 " and the more string resource. trimEnd removes only the
                            // trailing space, so the comma stays.
                            return summary + "... & " + recipientCount + " " + moreStringRes;
                        }
                        return summary;
                    } else {
                        result.append(lastPart).append(", ");
                    }
                }

                // Every part fit, so the text keeps its trailing ", ".
                return result.toString();
            }
        }
        // Null joined text, or zero parts, gives an empty string.
        return "";
    }
}
