/*
 * View model holding a draft's body and subject, a live stream of TripleResult values, and the
 * last query and filter used.
 */
package app.mail3;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import app.base.BaseAndroidViewModel;
import mail.ui.state.TripleResult;

public final class MailDraftViewModel extends BaseAndroidViewModel {
    public String body;
    public String subject;
    public final MutableLiveData<TripleResult> liveData;
    public String lastQuery;
    public String lastFilter;

    public MailDraftViewModel(Application application) {
        super(application);

        this.liveData = new MutableLiveData<>();
        // These two start empty rather than null.
        this.lastQuery = "";
        this.lastFilter = "";
    }
}
