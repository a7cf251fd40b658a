/*
 * View model that stores an ItpService and a SessionRepository given at construction as public
 * final fields and adds no behavior of its own.
 */
package app.itp.viewmodel;

import android.app.Application;

import app.base.BaseAndroidViewModel;
import app.core.SessionRepository;
import app.itp2.ItpService;

public final class ItpAttachmentViewModel2 extends BaseAndroidViewModel {
    public final ItpService documentFactory;
    public final SessionRepository repository;

    public ItpAttachmentViewModel2(Application application, SessionRepository repository, ItpService documentFactory) {
        super(application);
        this.repository = repository;
        this.documentFactory = documentFactory;
    }


}
