package app.itp.viewmodel;

import android.app.Application;

import app.base.BaseAndroidViewModel;
import app.common.NetworkMonitor;
import app.core.SessionRepository;
import app.itp2.ItpService;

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

    public ItpActivityViewModel(Application application, ItpService repository, SessionRepository documentRepository, NetworkMonitor templateRepository) {
        super(application);
        this.repository = repository;
        this.documentRepository = documentRepository;
        this.templateRepository = templateRepository;
    }

}
