package app.mail3;

import android.app.Application;

import androidx.lifecycle.v_2;
import app.base.BaseAndroidViewModel;
import mail.ui.state.TripleResult;

public final class MailDraftViewModel extends BaseAndroidViewModel {
    public String body;
    public String subject;
    public final v_2<TripleResult> liveData;
    public String lastQuery;
    public String lastFilter;

    public MailDraftViewModel(Application application) {
        super(application);

        // lastQuery and lastFilter start empty, not null. body and subject start null.
        this.liveData = new v_2<>();
        this.lastQuery = "";
        this.lastFilter = "";
    }
}
