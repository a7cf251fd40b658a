package app.mail3;

import android.app.Application;
import androidx.lifecycle.v_2;
import app.base.BaseAndroidViewModel;
import mail.ui.state.RestrictedFieldSelection;
import com.oracle.aconex.domain.mail.dtos.MailFormRestrictedFieldSelectionDto;

import java.util.ArrayList;

/**
 * Holds state for the restricted-field part of the mail form.
 */
public final class SolvaTroFormViewModel extends BaseAndroidViewModel {
    public final v_2<RestrictedFieldSelection> fieldsState;
    public final v_2<Boolean> loadingState;
    public final ArrayList pendingFields;
    public MailFormRestrictedFieldSelectionDto restrictedFields;
    public final ArrayList resultFields;
    public boolean updateFields;
    public String userId;
    public String userName;
    public String userType;

    public SolvaTroFormViewModel(Application application) {
        super(application);
        this.loadingState = new v_2<>();
        // loadingState is given false at construction, before any load starts.
        this.loadingState.i(false);
        this.fieldsState = new v_2<>();
        // restrictedFields and both lists start non-null, so readers need no null check.
        this.restrictedFields = new MailFormRestrictedFieldSelectionDto();
        this.pendingFields = new ArrayList<>();
        this.resultFields = new ArrayList<>();
    }
}
