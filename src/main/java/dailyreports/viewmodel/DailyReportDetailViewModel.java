/*
 * Holds the selected report group in a ViewModel so it outlives configuration changes; it is null
 * until set.
 */
package dailyreports.viewmodel;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import com.oracle.aconex.domain.dailyReports.model.DRGroupDto;

public final class DailyReportDetailViewModel extends ViewModel {
    @Nullable public DRGroupDto group;
}
