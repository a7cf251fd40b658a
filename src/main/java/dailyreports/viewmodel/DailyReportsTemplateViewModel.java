/*
 * A template view model that keeps the repository, a mapper, the current template and a page
 * counter. It also exposes two LiveData streams: one-shot event results and the screen state.
 */
package dailyreports.viewmodel;

import android.app.Application;

import com.oracle.aconex.AconexApplication;
import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplate;

import app.base.BaseAndroidViewModel;
import app.base.OneShot;
import app.dailyreports.DailyReportMapper;
import app.dailyreports.EventResult;
import app.dailyreports.ui.DailyReportsState;
import app.di24.ComponentBuilder;
import app.repository.DailyReportRepository;

public final class DailyReportsTemplateViewModel extends BaseAndroidViewModel {

    public final androidx.lifecycle.MutableLiveData<OneShot<EventResult>> eventLiveData;

    public final DailyReportRepository repository;

    public final DailyReportMapper mapper;

    /**
     * Not final, so it stays null until some caller assigns a template.
     */
    public DailyReportsTemplate template;

    /**
     * Created when the fields are initialized, before the constructor body runs, unlike
     * eventLiveData, which the constructor sets.
     */
    public final androidx.lifecycle.MutableLiveData<DailyReportsState> state = new androidx.lifecycle.MutableLiveData<>();

    // The last page of reports loaded by fetchDailyReports.
    public int pageNumber;

    public DailyReportsTemplateViewModel(Application aconexApp, DailyReportRepository repository, DailyReportMapper mapper) {
        super(aconexApp);
        this.repository = repository;
        this.mapper = mapper;
        ComponentBuilder componentBuilder = new ComponentBuilder();
        // Casts to AconexApplication, so any other Application subclass throws ClassCastException.
        componentBuilder.appModule = ((AconexApplication) aconexApp).getApplicationComponent();
        componentBuilder.build();
        this.eventLiveData = new androidx.lifecycle.MutableLiveData<>();
    }
}
