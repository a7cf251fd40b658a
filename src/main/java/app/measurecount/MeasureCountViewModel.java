/*
 * ViewModel owning a measure-count repository and a CompositeDisposable for Rx subscriptions; each
 * instance builds its own repository over the one shared database.
 */
package app.measurecount;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import io.reactivex.disposables.CompositeDisposable;

public final class MeasureCountViewModel extends AndroidViewModel {
    public final MeasureCountRepository repository;
    public final CompositeDisposable disposables;

    public MeasureCountViewModel(Application application) {
        super(application);
        disposables = new CompositeDisposable();
        repository = new MeasureCountRepository(application);
    }
}
