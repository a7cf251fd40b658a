/*
 * Holds the collaborators that an evsaria export needs, handed in by the constructor: current
 * context, network monitor, repository and coroutine scopes. No method here starts an export or
 * writes exportResult.
 */
package app.evsaria.ui;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.oracle.aconex.data.utils.coroutine.CoroutineResult;

import java.io.File;

import app.base.AconexCoroutineScopes;
import app.common.NetworkMonitor;
import app.currentcontext.CurrentContext;
import app.dalvefen.data.EvsariaRepository;

/**
 * View model holding the dependencies for evsaria export. Export results are delivered through
 * exportResult.
 */
public final class EvsariaExportViewModel extends AndroidViewModel {
    public final EvsariaRepository evsariaRepository;
    /**
     * Built with no initial value, so observers receive nothing until a CoroutineResult is set or
     * posted.
     */
    public final MutableLiveData<CoroutineResult<File>> exportResult;
    public final CurrentContext currentContext;
    public final NetworkMonitor networkMonitor;
    public final AconexCoroutineScopes coroutineScopes;

    public EvsariaExportViewModel(Application application, CurrentContext currentContext, NetworkMonitor networkMonitor, EvsariaRepository evsariaRepository,
                                    AconexCoroutineScopes coroutineScopes) {
        super(application);
        this.currentContext = currentContext;
        this.networkMonitor = networkMonitor;
        this.evsariaRepository = evsariaRepository;
        this.coroutineScopes = coroutineScopes;

        this.exportResult = new MutableLiveData<>();
    }

}
