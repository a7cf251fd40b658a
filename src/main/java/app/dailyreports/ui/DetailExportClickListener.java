/*
 * Handles two buttons of the copy-from report fragment, chosen by the variant fixed at
 * construction. Variant 0 opens a date picker. Any other value cancels the host activity and
 * closes it, and the result carries the listing-screen flag from the activity's launch intent.
 */
package app.dailyreports.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;
import app.base.MediaDrmProvider;
import app.common.DateUtils;
import app.common.DatePickers;
import kotlin.reflect.KProperty;

import java.util.Date;

public final class DetailExportClickListener implements View.OnClickListener {
    public final int variant;
    public final DailyReportCopyFromFragment fragment;

    public DetailExportClickListener(DailyReportCopyFromFragment copyReportFragment, int variant) {
        this.variant = variant;
        this.fragment = copyReportFragment;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        DailyReportCopyFromFragment fragment = this.fragment;
        // Every value other than 0 takes the cancel path.
        switch (variant) {
            case 0: {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // The picker starts at pickedDate. It is given the current time and the time 30
                // days before now as bounds.
                DatePickers.showDatePicker(fragment.getActivity(), fragment.getPickedDate(), fragment, MediaDrmProvider.currentTimeMillis(), DateUtils.addDays(new Date(), -30).getTime());
                return;
            }
            default: {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intent intent = new Intent();
                Activity activity = fragment.getActivity();
                Intent activityIntent;
                Boolean fromListingScreen;
                // The flag is read only when both the activity and its intent exist, and it
                // defaults to false when the intent lacks the extra.
                if (activity != null && (activityIntent = activity.getIntent()) != null) {
                    fromListingScreen = activityIntent.getBooleanExtra("IS_FROM_LISTING_SCREEN", false);
                } else {
                    // Without an activity or an intent the flag is a null Boolean, not false.
                    fromListingScreen = null;
                }
                // A Boolean argument resolves to putExtra(String, Serializable), so a null flag is
                // stored as null rather than unboxed.
                intent.putExtra("IS_FROM_LISTING_SCREEN", fromListingScreen);
                // getActivity is fetched and null-checked before each use, so a detached fragment
                // skips setting the result or finishing without throwing.
                Activity resultActivity = fragment.getActivity();
                if (resultActivity != null) {
                    // The extra still goes back to the caller.
                    resultActivity.setResult(Activity.RESULT_CANCELED, intent);
                }
                Activity finishingActivity = fragment.getActivity();
                if (finishingActivity != null) {
                    // finish comes after setResult, because a result set after finishing would not
                    // reach the caller.
                    finishingActivity.finish();
                }
                return;
            }
        }
    }
}
