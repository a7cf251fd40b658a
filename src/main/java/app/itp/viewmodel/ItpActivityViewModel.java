package app.itp.viewmodel;

import android.app.Application;

import app.base.BaseAndroidViewModel;
import app.common.NetworkMonitor;
import app.core.SessionRepository;
import app.itp2.ItpService;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.oracle.aconex.data.itp.itpModels.Itp;
import com.oracle.aconex.data.itp.itpModels.ItpActivity;

/**
 * The constructor stores the ITP service, session repository and network monitor. activity and itp
 * are never set here and stay null until assigned.
 */
public final class ItpActivityViewModel extends BaseAndroidViewModel {
    public final NetworkMonitor templateRepository;
    public final SessionRepository documentRepository;
    public ItpActivity activity;
    public Itp itp;
    public final ItpService repository;
    /** A message for the records screen to show once, observed after its records load. */
    public final MutableLiveData<String> pendingActivityCreatedMsg = new MutableLiveData<>();

    public ItpActivityViewModel(Application application, ItpService repository, SessionRepository documentRepository, NetworkMonitor templateRepository) {
        super(application);
        this.repository = repository;
        this.documentRepository = documentRepository;
        this.templateRepository = templateRepository;
    }

    /**
     * Loads the activity and its ITP on the IO dispatcher into activity and itp; the callback gets
     * on the main thread whether an activity was had.
     */
    public final void loadActivityDetail(String itpId, String activityId, Function1<? super Boolean, Unit> callback) {
        ItpActivityDetailLoader loader = new ItpActivityDetailLoader(this, itpId, activityId, details -> {
            itp = details.getSecond();
            callback.invoke(details.getFirst() != null);
            return Unit.INSTANCE;
        });
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> loader.load(continuation));
    }

    /**
     * Counts the activity's checklists and attachments on the IO dispatcher; the callback gets the
     * pair (checklists, attachments) on the main thread.
     */
    public final void loadChecklistAttachmentCount(String activityId, String itpId, Function1<? super Pair<Integer, Integer>, Unit> callback) {
        ChecklistAttachmentCountCoroutine counter = new ChecklistAttachmentCountCoroutine(this, itpId == null ? "" : itpId, activityId == null ? "" : activityId, callback);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> counter.run(continuation));
    }
}
