/*
 * View model that holds a recipient filter and two live streams. One stream carries directory
 * group state; the other carries group results wrapped in OneShot. It also keeps a lookup from
 * recipient type to switch case.
 */
package app.mail3;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import app.base.BaseAndroidViewModel;
import app.base.OneShot;
import app.common.RecipientType;
import app.mail.form.DirectoryListHolder;

public final class MailRecipientViewModel extends BaseAndroidViewModel {
    public final DirectoryListHolder recipientFilter = new DirectoryListHolder(0);
    public final MutableLiveData<MailDirectoryGroupState> selectionLive = new MutableLiveData<>();
    public final MutableLiveData<OneShot<MailDirectoryGroups>> resultLive = new MutableLiveData<>();

    public MailRecipientViewModel(Application application) {
        super(application);
    }

    // Maps RecipientType ordinals to switch case indexes
    public static final class RecipientTypeSwitch {
        public static final int[] caseIndexes;

        static {
            // The array is sized to the enum so every ordinal has a slot. TO, CC and BCC get 1, 2
            // and 3, and any other constant keeps 0.
            int[] indexes = new int[RecipientType.values().length];
            try {
                // If the constant is missing from the enum at run time, the NoSuchFieldError is
                // caught and its slot stays 0.
                indexes[RecipientType.TO.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                indexes[RecipientType.CC.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                indexes[RecipientType.BCC.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            caseIndexes = indexes;
        }
    }
}
