/*
 * A setup view model that keeps the repository and, on construction, builds a dependency component
 * from the application component.
 */
package dailyreports.viewmodel;

import android.app.Application;

import com.oracle.aconex.AconexApplication;

import app.base.BaseAndroidViewModel;
import app.di24.ComponentBuilder;
import app.repository.DailyReportRepository;

public final class DailyReportsSetupViewModel extends BaseAndroidViewModel {

    public final DailyReportRepository repository;

    public DailyReportsSetupViewModel(Application aconexApp, DailyReportRepository repository) {
        super(aconexApp);
        this.repository = repository;
        ComponentBuilder componentBuilder = new ComponentBuilder();
        // Throws ClassCastException if the Application passed in is not an AconexApplication.
        componentBuilder.appModule = ((AconexApplication) aconexApp).getApplicationComponent();
        componentBuilder.build();
    }
}
