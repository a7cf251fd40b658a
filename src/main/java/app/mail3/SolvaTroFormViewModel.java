/*
 * Holds the state of a restricted-field selection form: LiveData for the selection and for a
 * loading flag, a restricted-field DTO, and lists of pending and selected options. Its ids and
 * editing flag are public and left for callers to set after construction.
 */
package app.mail3;

import android.app.Application;
import androidx.lifecycle.MutableLiveData;
import app.base.BaseAndroidViewModel;
import mail.ui.state.RestrictedFieldSelection;
import com.oracle.aconex.domain.mail.dtos.MailFormRestrictedFieldSelectionDto;
import com.oracle.aconex.domain.mail.dtos.MailOptionDto;

import java.util.ArrayList;

public final class SolvaTroFormViewModel extends BaseAndroidViewModel {
    public final MutableLiveData<RestrictedFieldSelection> fieldsState;
    public final MutableLiveData<Boolean> loadingState;
    public final ArrayList<MailOptionDto> pendingFields;
    public MailFormRestrictedFieldSelectionDto restrictedFields;
    public final ArrayList<MailOptionDto> selectedFields;
    public boolean editing;
    public String userId;
    public String mailTypeId;
    public String projectId;

    public SolvaTroFormViewModel(Application application) {
        super(application);
        this.loadingState = new MutableLiveData<>();
        // postValue delivers on the main thread later, so reading loadingState right after
        // construction can still return null.
        this.loadingState.postValue(false);
        this.fieldsState = new MutableLiveData<>();
        this.restrictedFields = new MailFormRestrictedFieldSelectionDto();
        this.pendingFields = new ArrayList<>();
        this.selectedFields = new ArrayList<>();
    }
}
